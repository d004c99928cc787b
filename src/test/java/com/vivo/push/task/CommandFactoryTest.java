/*
 * Runs push command tasks made by CommandFactory. Each task gets the application as its context
 * and runs on the test thread, and then the main looper is drained so posted work and broadcasts
 * have happened. The first task switches push on; the second reports a tag result to the listener
 * registered under "r1".
 */
package com.vivo.push.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.vivo.push.CommandTask;
import com.vivo.push.PushClientManager;
import com.vivo.push.command.ActivateCommand;
import com.vivo.push.command.SwitchCommand;
import com.vivo.push.command.TagResultCommand;
import com.vivo.push.util.PushPackageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandFactoryTest {

    private static void execute(CommandTask task, Application app) {
        task.setContext(app);
        task.run();
        // Drains posted main-looper work so the task's follow-up has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushTurnedOnAndTagsConfirmed() {
        Application app = RuntimeEnvironment.getApplication();

        execute(CommandFactory.create(new SwitchCommand(true)), app);
        assertEquals(app.getPackageName(), PushPackageUtil.getCurrentPushPackage(app).getPackageName());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The newest broadcast must carry ActivateCommand.TYPE as command_type; 0 is only the
        // fallback for a missing extra.
        assertEquals(ActivateCommand.TYPE, sent.get(sent.size() - 1).getIntExtra("command_type", 0));

        int[] answer = new int[1];
        PushClientManager.getInstance().addListener("r1", (state, value) -> answer[0] = state);
        // Of these entries, tag/jczq ends up as the tag jczq and ali/u42 as the alias u42, while
        // tag/tag/x in the second list appears in neither.
        execute(CommandFactory.create(new TagResultCommand(2, "r1", 0,
                Arrays.asList("tag/jczq", "ali/u42"), Collections.singletonList("tag/tag/x"))), app);

        assertEquals(10000, answer[0]);
        assertEquals(Collections.singletonList("jczq"), PushClientManager.getInstance().getTags());
        assertEquals(Collections.singletonList("u42"), PushClientManager.getInstance().getAliases());
        Intent toReceiver = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("onSetAlias", toReceiver.getStringExtra("method"));
    }
}
