/*
 * Binds one activity_weather_location_item row: a RelativeLayout root with five text views for
 * address, max/min, name, status and temperature. inflate builds the row and bind resolves the
 * texts in order. bind returns a holder only if all five exist and otherwise throws with the
 * resource name of the first missing one. container is not searched for; it is the root view
 * itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.huyanh.base.view.TextViewExt;
import com.launcher.launcher2022.R;

public final class WeatherLocationItemBinding {
    private final RelativeLayout root;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextViewExt address;
    @NonNull
    public final TextViewExt maxMin;
    @NonNull
    public final TextViewExt name;
    @NonNull
    public final TextViewExt status;
    @NonNull
    public final TextViewExt temp;

    private WeatherLocationItemBinding(
        RelativeLayout root,
        RelativeLayout container,
        TextViewExt address,
        TextViewExt maxMin,
        TextViewExt name,
        TextViewExt status,
        TextViewExt temp
    ) {
        this.root = root;
        this.container = container;
        this.address = address;
        this.maxMin = maxMin;
        this.name = name;
        this.status = status;
        this.temp = temp;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WeatherLocationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the row layout params derived from parent without
        // attaching it. attachToParent true needs a non-null parent because addView is then called
        // on it directly.
        View root = inflater.inflate(R.layout.activity_weather_location_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeatherLocationItemBinding bind(@NonNull View rootView) {
        int id;
        // id starts unassigned and is set before each lookup; every path to the throw below passes
        // at least one assignment, as Java's definite-assignment rule requires.
        missingId:
        {
            // The cast happens before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before a missing child could be reported. container and getRoot()
            // then return the same object.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tvAddress;
            TextViewExt address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.tvMaxMin;
            TextViewExt maxMin = ViewBindings.findChildViewById(rootView, id);
            if (maxMin == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewExt name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextViewExt status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.tvTemp;
            TextViewExt temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            return new WeatherLocationItemBinding((RelativeLayout) rootView, container, address, maxMin,
                name, status, temp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
