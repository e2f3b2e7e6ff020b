/*
 * Checks that the survey input fragment, when its next button is clicked, posts the user's answers
 * on the event bus with the gender given as its displayed label. The test subscribes itself to the
 * bus and keeps the event it receives in a field.
 */
package com.mellatro.view.fragment.student;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.student.StudentRegistrationNextButtonEvent;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.time.Duration;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudentSurveyGenderTest {

    /**
     * This stays null until the bus delivers an event to onEvent.
     */
    private StudentRegistrationNextButtonEvent sent;

    @Subscribe
    public void onEvent(StudentRegistrationNextButtonEvent event) {
        sent = event;
    }

    /** The survey sends the gender that the user picked, by its label. */
    @Test
    public void theSurveySendsTheChosenGender() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, StudentRegistrationSurveyInputFragment.newInstance(null)).commitNow();
        View page = screen.findViewById(android.R.id.content);
        ((EditText) page.findViewById(R.id.edit_first_choice)).setText("Example Inc.");
        ((MaterialSpinner) page.findViewById(R.id.spinner_first)).setSelection(1);
        // The company field, the first spinner and the gender option are all set before the click,
        // and the looper is then idled so the choices settle.
        page.findViewById(R.id.option_female).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The test is registered only around the click and unregistered in finally, so the bus
        // does not keep holding it. greenrobot's default posting mode delivers on the posting
        // thread, so sent is filled before unregister runs.
        BusHolder.getBus().register(this);
        try {
            page.findViewById(R.id.next_button).performClick();
        } finally {
            BusHolder.getBus().unregister(this);
        }
        assertEquals(screen.getString(R.string.gender_female), sent.getSurveyModel().getGender());
        assertEquals("Example Inc.", sent.getSurveyModel().getCompany1());
    }
}
