/*
 * Checks that clicking the view with id kf in Snipper starts EntryActivity, by reading the next
 * intent Robolectric recorded.
 */
package com.bravalia.telugunewspapers.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bravalia.telugunewspapers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnipperTest {
    @Test
    public void buttonGoesBackToTheEntryScreen() {
        Snipper snipper = Robolectric.buildActivity(Snipper.class).setup().get();
        snipper.findViewById(R.id.kf).performClick();
        assertEquals(EntryActivity.class.getName(),
                shadowOf(snipper).getNextStartedActivity().getComponent().getClassName());
    }
}
