/*
 * Checks two location-based lists opened from the home screen: the rescue alliance and the rescue
 * directory. Each list shows the located address and pages ten rows at a time, up to twelve. For
 * the alliance, km turns each row's distance text into kilometres to check that the first ten rows
 * are ordered nearest first. Relocating then reloads the first page with the same nearest team.
 */
package com.elrinex.ygjy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elrinex.ygjy.BackendTest;
import com.elrinex.ygjy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The rescue alliance and the rescue directory near the located position. */
@RunWith(RobolectricTestRunner.class)
public class RescueListsTest extends BackendTest {

    /**
     * Texts ending in km are read as kilometres and others as metres divided by 1000, so 1.5km
     * gives 1.5 and 850m gives 0.85.
     */
    private static double km(String distance) {
        return distance.endsWith("km") ? Double.parseDouble(distance.replace("km", ""))
                : Double.parseDouble(distance.replace("m", "")) / 1000;
    }

    @Test
    public void theAllianceListsTeamsNearestFirstAndRelocates() {
        click(mainScreen(loggedInUser(2, 0, 2, 0)), R.id.ll_home_gylm);
        GyjyLmActivity alliance = next(GyjyLmActivity.class);
        RecyclerView teams = alliance.findViewById(R.id.rv_lm_fg);
        rows(teams, 10);
        assertEquals("沂蒙路汽车维修中心", text(alliance, R.id.tv_gyjy_lm_address));
        List<String> nearest = rowTexts(teams, 0);
        assertEquals(Arrays.asList("兰山蓝天救援队", "兰山区沂蒙路120号"), nearest.subList(0, 2));
        // Each distance must be no less than the one before it, starting from 0.
        double last = 0;
        for (int i = 0; i < 10; i++) {
            double km = km(rowTexts(teams, i).get(2));
            assertTrue(km >= last);
            last = km;
        }
        loadMore(alliance.findViewById(R.id.refreshLayout_ml));
        rows(teams, 12);

        click(alliance, R.id.tv_gyjy_lm_shuaxin);
        rows(teams, 10);
        assertEquals(nearest, rowTexts(teams, 0));
    }

    @Test
    public void theDirectoryListsPhonesNearestFirst() {
        click(mainScreen(loggedInUser(1, 2, 2, 2)), R.id.ll_home_jytx);
        JyTxActivity directory = next(JyTxActivity.class);
        RecyclerView entries = directory.findViewById(R.id.rv_jyTx_fg);
        rows(entries, 10);
        assertEquals("沂蒙路汽车维修中心", text(directory, R.id.tv_jyTx_address));
        assertEquals(Arrays.asList("沂蒙路汽修中心", "13905390003"), rowTexts(entries, 0).subList(0, 2));
        // Load-more adds the last two entries, the 12th of which is 高速清障大队.
        loadMore(directory.findViewById(R.id.refreshLayout_jyTx));
        rows(entries, 12);
        assertEquals("高速清障大队", rowTexts(entries, 11).get(0));
    }
}
