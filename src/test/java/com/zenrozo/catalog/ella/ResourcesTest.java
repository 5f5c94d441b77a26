/*
 * Walks the generated R classes by reflection to check the resource table against them. One test
 * checks that each constant maps back to its own type and name. Another inflates every layout and
 * the popup menu and finds each id in one of them. A third loads every drawable, animation,
 * string, color, dimension and style and checks its value. All three tests share the plain
 * Activity built in setUp, which supplies the context and Resources.
 */
package com.zenrozo.catalog.ella;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private Activity activity;
    private Resources resources;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        resources = activity.getResources();
    }

    @Test
    public void everyConstantOfRIsItsResourceInTheTable() throws Exception {
        // Nested classes such as R.layout or R.id have simple names equal to resource type names,
        // which the next check relies on.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                // Dots in resource names become underscores in field names, so style
                // "UnityThemeSelector.Translucent" is field UnityThemeSelector_Translucent; the
                // replace undoes this before comparing.
                assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void layoutsInflateAndHoldEveryViewIdAndTheMenuItsItems() throws Exception {
        List<View> layouts = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            layouts.add(LayoutInflater.from(activity).inflate(field.getInt(null), null));
        }
        // PopupMenu needs an anchor view, so the first inflated layout serves; with no layouts,
        // get(0) throws.
        PopupMenu popup = new PopupMenu(activity, layouts.get(0));
        popup.inflate(R.menu.lunar_console_more_options_menu);
        Menu menu = popup.getMenu();
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // An id passes if the menu or any layout holds it; the |= keeps found true once one
            // match is seen.
            boolean found = menu.findItem(id) != null;
            for (View layout : layouts) {
                found |= layout.findViewById(id) != null;
            }
            assertTrue(field.getName(), found);
        }
        // Items are checked by index, so both their order and their count of four are fixed.
        assertEquals(4, menu.size());
        assertTrue(menu.findItem(R.id.lunar_console_menu_toggle_collapse).isCheckable());
        assertEquals("Collapse", menu.getItem(0).getTitle().toString());
        assertEquals("Move and resize", menu.getItem(1).getTitle().toString());
        assertEquals("Settings", menu.getItem(2).getTitle().toString());
        assertEquals("Help", menu.getItem(3).getTitle().toString());
    }

    @Test
    public void everyValueDrawableAndAnimationLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
        for (Field field : R.anim.class.getFields()) {
            assertNotNull(field.getName(), AnimationUtils.loadAnimation(activity, field.getInt(null)));
        }
        for (Field field : R.string.class.getFields()) {
            assertFalse(field.getName(), resources.getString(field.getInt(null)).isEmpty());
        }
        for (Field field : R.color.class.getFields()) {
            // Colors have no assertion: a missing one throws, so finishing the loop is the check.
            resources.getColor(field.getInt(null), null);
        }
        for (Field field : R.dimen.class.getFields()) {
            // A dimension of zero or a negative one fails.
            assertTrue(field.getName(), resources.getDimension(field.getInt(null)) > 0);
        }
        for (Field field : R.style.class.getFields()) {
            TypedArray style = activity.obtainStyledAttributes(field.getInt(null), new int[] {android.R.attr.windowIsTranslucent});
            // Only the Translucent style may set windowIsTranslucent; styles without the attribute
            // read as false through the default.
            assertEquals(field.getName(), field.getName().equals("UnityThemeSelector_Translucent"), style.getBoolean(0, false));
            style.recycle();
        }
    }
}
