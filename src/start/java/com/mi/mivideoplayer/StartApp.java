/*
 * The start example: does the host's part and no more. Under Robolectric it starts the app through
 * the manifest's launcher intent, lets the splash time pass, prints which screen it reached and
 * the words on its buttons, and writes a PNG of that screen to target/start.png.
 *
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.mi.mivideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = StartApp.SCREEN)
public class StartApp {

	/** A common phone screen. */
	static final String SCREEN = "w360dp-h640dp";

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity launcher = start(launch);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Activity screen = start(shadowOf(launcher).getNextStartedActivity());
		File png = new File("target/start.png");
		draw(screen, png);
		System.out.println("Reached " + screen.getClass().getSimpleName());
		List<String> words = new ArrayList<>();
		for (Button button : buttons(screen.getWindow().getDecorView())) {
			words.add(button.getText().toString());
		}
		System.out.println("Buttons: " + String.join(", ", words));
		System.out.println("Screenshot: " + png.getPath());
	}

	static Activity start(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Draws the activity's window into a PNG file. */
	static void draw(Activity activity, File png) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The window's buttons, in layout order. */
	static List<Button> buttons(View view) {
		List<Button> buttons = new ArrayList<>();
		if (view instanceof Button) {
			buttons.add((Button) view);
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				buttons.addAll(buttons(group.getChildAt(i)));
			}
		}
		return buttons;
	}
}
