/*
 * Robolectric tests for library-level pieces: a context notifier, a keyed-set provider on a
 * component runtime, a view-model initializer list, a delayed-work tracker and a circle indicator
 * view. Each test builds its subject directly from small hand-made inputs and checks what it
 * produces. The checked results are the contexts listeners receive, the keys a describer reports,
 * which initializer wins, when work runs on the main looper's clock and the radii drawn. The
 * KeySource singleton and the main looper are the only shared state.
 */
package library;

import static com.ralrefen.openlauncher.TestHelper.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;
import androidx.work.RunnableScheduler;
import androidx.work.impl.model.WorkSpec;

import app.ui.item.CircleIndicatorView;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import context.ContextNotifier;
import di.components.ContextualComponents;
import di.components.KeyDescriber;
import di.components.KeySource;
import di.components.KeyedSetProvider;
import kotlin.jvm.JvmClassMappingKt;
import lifecycle.viewmodel.init.InitializerListBuilder;
import lifecycle.viewmodel.init.MutableExtras;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import scheduler.DelayedWorkTracker;

@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {

    /**
     * Empty ViewModel type used as the requested class in the initializer test.
     */
    static class Model extends ViewModel {
    }

    @Test
    public void contextNotifierHandsTheCurrentContextToNewAndOldListeners() {
        ContextNotifier notifier = new ContextNotifier();
        // Wrappers with no base give two distinct Context identities; the assertions compare them
        // only by identity.
        Context first = new ContextWrapper(null), second = new ContextWrapper(null);
        List<Context> early = new ArrayList<>(), late = new ArrayList<>(), afterClear = new ArrayList<>();
        notifier.addListener(early::add);
        notifier.dispatchContext(first);
        // A listener added after a dispatch gets the current context at once, which is why late
        // sees first.
        notifier.addListener(late::add);
        // Clearing notifies no one and keeps listeners registered: early and late still get
        // second, and afterClear gets nothing on adding.
        notifier.clearContext();
        notifier.addListener(afterClear::add);
        notifier.dispatchContext(second);
        assertEquals(Arrays.asList(first, second), early);
        assertEquals(Arrays.asList(first, second), late);
        assertEquals(Collections.singletonList(second), afterClear);
    }

    @Test
    public void keyedSetProviderDescribesTheContainersKeysThenTheSourcesKeys() {
        Context context = new ContextWrapper(null);
        // The executor runs tasks in the calling thread. The "b" component returns "2" only for
        // the exact Context registered, so "b/2" proves the runtime passes that instance.
        ComponentRuntime container = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                Component.of(context, Context.class),
                ContextualComponents.keyedComponent("a", "1"),
                ContextualComponents.contextComponent("b", c -> c == context ? "2" : "wrong"),
                KeyedSetProvider.createComponent());
        KeyDescriber describer = container.get(KeyDescriber.class);
        // describe gives space-separated key/value pairs; they are compared as sets because the
        // container's order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("a/1", "b/2")),
                new HashSet<>(Arrays.asList(describer.describe().split(" "))));
        KeySource.getInstance().register("c", "3");
        // A key registered on the source after the describer exists still appears, after the
        // container's pairs, so describe reads the source on each call.
        assertTrue(describer.describe().matches("(a/1 b/2|b/2 a/1) c/3"));
    }

    @Test
    public void factoryUsesTheLastMatchingInitializer() {
        Model model = new Model();
        InitializerListBuilder builder = new InitializerListBuilder();
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Model.class), extras -> new Model());
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Model.class), extras -> model);
        // Two initializers for the same class: the later one, returning the given instance, is the
        // one used.
        assertSame(model, builder.build().b(Model.class, new MutableExtras()));
        // A third, later initializer returning a String replaces the model one. Creating Model
        // then fails with an IllegalArgumentException naming the class.
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(Model.class), extras -> "no model");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> builder.build().b(Model.class, new MutableExtras()));
        assertTrue(e.getMessage().contains(Model.class.getName()));
        // With no initializers at all, asking for Model also fails with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new InitializerListBuilder().build().b(Model.class, new MutableExtras()));
    }

    @Test
    public void delayedWorkRunsOnceItsDelayHasPassedAndRescheduleOrCancelWithdrawsIt() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Backs the scheduler with a main-looper Handler, so Robolectric's paused clock, advanced
        // by idleMainLooper, decides when work runs.
        RunnableScheduler timer = new RunnableScheduler() {
            public void scheduleWithDelay(long delay, Runnable runnable) {
                handler.postDelayed(runnable, delay);
            }

            public void cancel(Runnable runnable) {
                handler.removeCallbacks(runnable);
            }
        };
        List<String> ran = new ArrayList<>();
        DelayedWorkTracker tracker = new DelayedWorkTracker(spec -> ran.add(spec.id), timer);
        tracker.schedule(spec("a", 5000));
        // Scheduling "a" again leaves a single pending run, as ran ends holding one "a".
        tracker.schedule(spec("a", 5000));
        tracker.schedule(spec("b", 1000));
        // "b" is withdrawn before its 1000 ms elapse, so it never runs.
        tracker.cancel("b");
        // At 4000 ms "a" (due at 5000) has not run. The next 2000 ms bring the clock to 6000, and
        // "a" runs once.
        ShadowLooper.idleMainLooper(4000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Collections.emptyList(), ran);
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList("a"), ran);
    }

    @Test
    public void circleIndicatorDrawsItsDotAndRingWhenItsLayoutIsDrawn() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // Child of 76 by 76 pixels, laid out at that size so it draws with real bounds.
        parent.addView(new CircleIndicatorView(context), 76, 76);
        layOut(parent, 76, 76);
        List<Float> radii = new ArrayList<>();
        // The Canvas subclass records only drawCircle radii, in call order.
        parent.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                radii.add(radius);
            }
        });
        // Dot first with radius 10, then ring with radius 19.
        assertEquals(Arrays.asList(10f, 19f), radii);
    }

    private static WorkSpec spec(String id, long delay) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.periodStartTime = System.currentTimeMillis();
        // The test treats the delay as milliseconds counted from the period start, which is set to
        // now.
        spec.initialDelay = delay;
        return spec;
    }
}
