/*
 * Finds every top-level binding class by listing the compiled files next to LockItemBinding. Each
 * is built through its three-argument inflate or, failing that, through bind on a layout from
 * BIND_ONLY. Its public fields are then walked recursively, asserting none is null. The run must
 * cover at least 100 bindings.
 */
package app.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.launcher.launcher2022.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding in the build inflates its layout (or, with no inflate of its own, binds the
 * layout its includes use), and every view it declares is there.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * These bindings have no three-argument inflate, so each maps to the layout it binds. A new
     * such binding missing here makes BIND_ONLY.get return null, and the test fails.
     */
    private static final Map<String, Integer> BIND_ONLY = Map.of(
            "LockItemBinding", R.layout.lock_item,
            "NetworkInfoItemBinding", R.layout.network_info_item,
            "ThemeOptionsBinding", R.layout.theme_options);

    @Test
    public void everyBindingFindsEveryViewItDeclares() throws Exception {
        // The app theme lets layouts resolve theme attributes during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The class's resource URL becomes a directory, which needs the binding classes as loose
        // files rather than in a jar.
        File dir = new File(LockItemBinding.class.getResource("LockItemBinding.class").toURI()).getParentFile();
        List<String> checked = new ArrayList<>();
        for (String file : dir.list()) {
            // Names with $ are nested or anonymous classes, not bindings.
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            String name = file.substring(0, file.length() - ".class".length());
            Class<?> type = Class.forName("app.binding." + name);
            Object binding;
            Method inflate = threeArgInflate(type);
            if (inflate != null) {
                // A null parent with attachToParent false inflates the layout on its own.
                binding = inflate.invoke(null, inflater, null, false);
            } else {
                View root = inflater.inflate(BIND_ONLY.get(name), null, false);
                binding = type.getMethod("bind", View.class).invoke(null, root);
            }
            checkFields(binding);
            checked.add(name);
        }
        // A floor on the count catches a scan that silently finds few classes.
        assertTrue(checked.size() >= 100);
    }

    private static Method threeArgInflate(Class<?> type) {
        for (Method m : type.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("inflate")
                    && m.getParameterCount() == 3 && m.getParameterTypes()[1] == ViewGroup.class) {
                return m;
            }
        }
        return null;
    }

    private static void checkFields(Object binding) throws Exception {
        // getFields gives public fields only, inherited ones included.
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value = f.get(binding);
            assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), value);
            if (!(value instanceof View)) {
                // A non-View field is a nested binding for an include, so its own views are
                // checked too.
                checkFields(value);
            }
        }
    }
}
