/*
 * Checks where the launcher leads: on the first start it opens the category chooser, and choosing
 * a category opens MainActivity with that category's id. A later start goes straight to
 * MainActivity.
 */
package com.draberix.view;

import com.draberix.main.CategoryChooserActivity;
import com.draberix.main.MainActivity;
import com.draberix.runner.AppHost;
import com.draberix.runner.AppJobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchActivityTest extends AppJobTest {

    @Test
    public void firstStartGoesThroughTheCategoryChooserAndLaterStartsGoStraightToMain() throws Exception {
        host.start(host.launcherIntent());
        steps("wait");
        assertTrue(host.top() instanceof CategoryChooserActivity);
        steps("click button_categoryChooser_women", "wait");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("64", host.top().getIntent().getStringExtra("category_id"));

        // A second host in the same test stands for a new start; it lands on MainActivity, so the
        // earlier choice outlived the first host.
        AppHost later = new AppHost();
        later.start(later.launcherIntent());
        later.step("wait");
        assertTrue(later.top() instanceof MainActivity);
    }
}
