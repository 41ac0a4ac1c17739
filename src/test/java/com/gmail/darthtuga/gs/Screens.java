/*
 * Shared by the Robolectric tests to build a screen from its simple class name and to collect its
 * views of one type by a depth-first walk from the content root.
 */
package com.gmail.darthtuga.gs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper: the app's stone screens, and the views a screen shows, in layout order. */
final class Screens {

	/**
	 * Ends with a dot, so a simple name can be appended to it and later stripped off by this
	 * string's length.
	 */
	static final String PACKAGE = "com.gmail.darthtuga.gs.";

	/** The thirteen stone screens; the pearl screen also shares the alexandrite pictures. */
	static final List<String> STONES = Arrays.asList("garnet", "amethyst", "aquamarine", "diamond", "emerald",
			"pearl", "ruby", "peridot", "sapphire", "opal", "topaz", "turquoise", "clearquartz");

	/**
	 * Gives the picture name prefixes a stone screen shares; pearl yields two, so the 13 stones
	 * give 14 names.
	 */
	static List<String> pictures(String stone) {
		return stone.equals("pearl") ? Arrays.asList("pearl", "alexandrite") : Arrays.asList(stone);
	}

	static Activity open(String screen) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(PACKAGE + screen).asSubclass(Activity.class)).setup().get();
	}

	static <T extends View> List<T> views(Activity activity, Class<T> type) {
		List<T> found = new ArrayList<>();
		collect(activity.findViewById(android.R.id.content), type, found);
		return found;
	}

	/**
	 * Pre-order walk: a matching group is added before its children, so outer views come first; a
	 * view that is not a group ends the recursion.
	 */
	private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
		if (type.isInstance(view)) {
			found.add(type.cast(view));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), type, found);
			}
		}
	}
}
