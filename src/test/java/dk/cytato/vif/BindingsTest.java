/*
 * One test inflates every generated binding by reflection. The other builds rows of two adapters
 * straight from a ListView parent, with no activity, and checks the texts, selection states and
 * highlight span they set.
 */
package dk.cytato.vif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import dk.cytato.vif.ListHandling.ExpandableListAdapter;
import dk.cytato.vif.ListHandling.FrontSearchAdapterDeprecated;
import dk.cytato.vif.model.FilterData;
import dk.cytato.vif.model.Statics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * The view bindings and adapters that the app offers to its callers.
 */
public class BindingsTest extends AppTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflating under AppTheme lets layouts resolve the theme's attributes.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app(), R.style.AppTheme));
        // Names holding $ are nested classes, not bindings; the path is relative to the working
        // directory, and list gives null if the directory is missing.
        String[] classes = new File("target/classes/dk/cytato/vif/databinding").list((dir, name) -> !name.contains("$"));
        // Adding or removing a bound layout changes this count.
        assertEquals(43, classes.length);
        for (String name : classes) {
            // For example, XBinding.class becomes dk.cytato.vif.databinding.XBinding.
            Class<?> binding = Class.forName("dk.cytato.vif.databinding." + name.replace(".class", ""));
            // The static inflate(LayoutInflater) is called with a null receiver; a failing
            // inflation surfaces as InvocationTargetException.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, bound.getRoot());
        }
    }

    private static FilterData data(String title, Statics.FavoriteType type, boolean selected) {
        FilterData data = new FilterData();
        data.dataTitle = title;
        data.favoriteType = type;
        data.selected = selected;
        return data;
    }

    @Test
    public void favouriteListAndOldSearchAdapterBuildTheirRows() throws Exception {
        ListView parent = new ListView(app());
        HashMap<String, List<FilterData>> children = new HashMap<>();
        // One group holding a selected animal favourite and an unselected product favourite.
        children.put("Dyr", List.of(data("Hund", Statics.FavoriteType.AnimalFavorite, true), data("Amoxivet", Statics.FavoriteType.ProductFavorite, false)));
        ExpandableListAdapter favourites = new ExpandableListAdapter(app(), List.of("Dyr"), children);
        assertEquals(2, favourites.getChildrenCount(0));
        View header = favourites.getGroupView(0, false, null, parent);
        assertEquals("Dyr", ((TextView) header.findViewById(R.id.lblListHeader)).getText().toString());
        View animal = favourites.getChildView(0, 0, false, null, parent);
        assertEquals("Hund", ((TextView) animal.findViewById(R.id.lblListItem)).getText().toString());
        // The favourite's selected flag becomes the button's selected state.
        assertTrue(animal.findViewById(R.id.favorits_imagebutton).isSelected());
        View product = favourites.getChildView(0, 1, true, null, parent);
        // For the product favourite the button is INVISIBLE, keeping its space, rather than GONE.
        assertEquals(View.INVISIBLE, product.findViewById(R.id.favorits_imagebutton).getVisibility());

        FrontSearchAdapterDeprecated search = new FrontSearchAdapterDeprecated(app(), new ArrayList<>(List.of(data("Melovet", null, false))));
        // Set before getView, since the title is highlighted when the row is built.
        search.searchQuery = "lov";
        Spanned title = (Spanned) ((TextView) search.getView(0, null, parent).findViewById(R.id.frontSearchResultTitleView)).getText();
        ForegroundColorSpan mark = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        // "lov" starts at index 2 of "Melovet": M is 0, e is 1, l is 2.
        assertEquals(2, title.getSpanStart(mark));
        assertEquals(app().getResources().getColor(R.color.highlightColor), mark.getForegroundColor());
    }
}
