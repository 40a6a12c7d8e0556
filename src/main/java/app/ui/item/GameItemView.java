/*
 * Binds one game entry from BaseConfig to an inflated row. The row shows the game's icon, loaded
 * by Picasso from a URL, and its title. A tap opens MoreAppActivity with the game passed under the
 * ig_game extra. Nothing is shown until setItem is called.
 */
package app.ui.item;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.activity.MoreAppActivity;
import com.huyanh.base.dao.BaseConfig;
import com.squareup.picasso.Picasso;

import app.binding.IgItemBinding;

public class GameItemView extends FrameLayout {
    private IgItemBinding binding;

    public GameItemView(Context context) {
        super(context);
        init();
    }

    private void init() {

        binding = IgItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);
    }

    public void setItem(BaseConfig.ig_games game) {
        // A null game leaves the row unchanged.
        if (game == null || binding == null) return;

        // With an empty icon URL no load starts, so the image view keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(game.getIcon())) {
            Picasso.get()
                    .load(game.getIcon())
                    .into(binding.iconImage);
        }

        binding.textView.setText(game.getTitle());
        binding.container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MoreAppActivity.class);
                intent.putExtra("ig_game", game);
                getContext().startActivity(intent);

            }

        });
    }
}
