/*
 * Checks where the app lands from each way in, against the backend that AppTest starts: log-in
 * without a session, home with a session, and home after a valid log-in form.
 */
package com.galnedex.growthbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The start: SplashActivity sends to log-in or home, and logging in opens home. */
public class AppShellTest extends AppTest {

    @Test
    public void startWithoutSessionOpensLogin() {
        assertNotNull(launch(LoginActivity.class));
    }

    @Test
    public void startWithAcceptedSessionShowsHomeWithChildren() throws Exception {
        // account() registers and logs in through the backend; storing its session makes
        // SplashActivity open HomeActivity.
        HomeActivity home = launchLoggedIn(account("ann@example.com", "Mia"));
        HomeFragment fragment = shown(home, HomeFragment.class);
        RecyclerView children = fragment.getView().findViewById(R.id.childRecycler);
        // The child list fills from a network request, so the looper is idled until a row exists
        // instead of being read at once.
        await("the child list", () -> children.getAdapter() != null && children.getAdapter().getItemCount() > 0);
        assertTrue(rows(children).get(0).contains("Mia"));
    }

    @Test
    public void loginWithEmailAndPasswordOpensHome() throws Exception {
        // The returned session goes unused: this test logs in through the form with the same email
        // and password.
        account("bob@example.com", "Leo");
        LoginActivity login = launch(LoginActivity.class);
        EditText email = login.findViewById(R.id.loginEmail);
        login.findViewById(R.id.btnLogin).performClick();
        // With the email field empty, the click only sets this error and leaves the log-in screen
        // open.
        assertEquals("Enter valid email", email.getError());
        assertFalse(login.isFinishing());

        email.setText("bob@example.com");
        ((EditText) login.findViewById(R.id.loginPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        assertFalse(next(login, HomeActivity.class).isFinishing());
    }
}
