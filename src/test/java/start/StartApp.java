/*
 * Runs under Robolectric with native graphics so that real pixels are drawn. start resolves the
 * intent, open builds and sets up the activity and drains the main looper, write renders the decor
 * view to a PNG and records its view tree, and dump walks that tree depth first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (build/start.sh): opens the launcher intent's activity, or the manifest's activity named by
 * -Dactivity, as the host does, and writes target/start/NAME.png and target/start/NAME.txt (visible views). From the
 * launcher it follows, once, the activity that the launcher starts, and writes that screen too.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packages = context.getPackageManager();
        // An empty or blank -Dactivity selects the launcher path, and any other value is matched
        // against the manifest.
        String wanted = System.getProperty("activity", "").trim();
        Intent intent;
        if (wanted.isEmpty()) {
            intent = packages.getLaunchIntentForPackage(context.getPackageName());
            Assert.assertNotNull("the manifest has no launcher activity", intent);
        } else {
            String found = null;
            for (ActivityInfo info : packages.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                // A full class name matches exactly, and a short name matches as the part after a
                // dot. For example, MainActivity matches app.ui.MainActivity. If several entries
                // match, the last one in the manifest wins.
                if (info.name.equals(wanted) || info.name.endsWith("." + wanted)) {
                    found = info.name;
                }
            }
            Assert.assertNotNull("no activity " + wanted + " in the manifest", found);
            intent = new Intent().setClassName(context, found);
        }
        Activity activity = open(intent);
        write(activity);
        // Returns the intent the opened activity started, if any. That intent is followed only on
        // the launcher path, and only one level deep.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (wanted.isEmpty() && next != null) {
            write(open(next));
        }
    }

    /** Opens the intent's activity as the host does. */
    private static Activity open(Intent intent) {
        String className = intent.getComponent().getClassName();
        try {
            Activity activity = (Activity) Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
                    .setup().get();
            // Idling runs the work the activity posted during setup, so the drawn screen and any
            // started intent reflect it.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (Throwable e) {
            // Any failure, including a class that fails to load, becomes an AssertionError that
            // names the class.
            throw new AssertionError(className + " did not open: " + e, e);
        }
    }

    /** Writes target/start/NAME.png and target/start/NAME.txt for the activity's window. */
    private static void write(Activity activity) throws Exception {
        String className = activity.getClass().getName();
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/start");
        dir.mkdirs();
        // Files take the simple class name, so app.ui.MainActivity gives MainActivity.png and
        // MainActivity.txt.
        String name = className.substring(className.lastIndexOf('.') + 1);
        // A view that was never laid out has zero size, and createBitmap rejects zero dimensions,
        // so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            dump(root, "", out);
        }
        System.out.println("started " + className + ": " + new File(dir, name + ".png") + ", " + new File(dir, name + ".txt"));
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, make this lookup throw, and
                // the id is then written in hex.
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each line holds the id (or - when there is none), the class name, and the quoted text
        // for a TextView, indented two spaces per level.
        out.println(indent + (id.isEmpty() ? "-" : id) + " " + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
