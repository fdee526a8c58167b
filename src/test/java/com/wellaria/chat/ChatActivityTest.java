/*
 * Checks the two chats in the app. One is the driver–client order chat: FirebaseChatHelper signs
 * in, finds the client's user, creates the thread and starts UserDriverChatActivity, whose send
 * button and message list are then driven. The other is the support chat: ChatActivity fills the
 * Zopim visitor info from its intent extras through the ChatSession singleton's visitor data,
 * which keeps the order for later chats until onChatEnded clears it. The shared visitor data is
 * why every test starts from a cleared record and the backend is started once for the class.
 */
package com.wellaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.events.NetworkEvent;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.firebase.FirebasePaths;

import com.wellaria.app.R;
import com.wellaria.app.StartRunner;
import com.wellaria.app.chat.view.UserDriverChatActivity;
import com.wellaria.app.factory.FirebaseChatHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.joda.time.DateTime;

import org.robolectric.RuntimeEnvironment;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The support chat: the note sent with the visitor names the order and the driver, and the order
 * is kept for the next chat until a chat ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatActivityTest {

    /**
     * ChatSession.INSTANCE outlives each test, so its visitor fields are blanked first; otherwise
     * an order left by one test would appear in the next test's note.
     */
    @Before
    public void clearVisitor() {
        ZendeskChatData data = ChatSession.INSTANCE.getVisitorData();
        data.setOrderId("");
        data.setOrderUrl("");
        data.setProfileUrl("");
        data.setName("");
        data.setTelephone("");
    }

    /**
     * setup() takes the activity through create, start and resume, so the visitor info is already
     * set when this returns.
     */
    private ChatActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtras(extras);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /**
     * Builds the extras ChatActivity reads; orderUrl ends with a slash because the order ID is
     * appended to it.
     */
    private static Intent order(String orderId) {
        return new Intent()
                .putExtra("orderId", orderId)
                .putExtra("orderUrl", "https://admin.example/orders/")
                .putExtra("profileUrl", "https://admin.example/drivers/7")
                .putExtra("name", "Ann")
                .putExtra("phoneNumber", "55501234");
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        StartRunner.startBackend();
    }

    /**
     * The order chat as the program opens it for an order: the chat helper signs the driver in,
     * finds the client the client's app put in the chat database, makes their thread and opens the
     * chat; the driver sends a message and sees it, a blank one is refused.
     */
    @Test
    @Config(application = StartRunner.InstalledApp.class)
    public void theDriverSendsTheClientAMessageAndSeesIt_aBlankOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The driver's sign-in and the client's meta record must exist before the helper searches
        // for "o1001USER".
        StartRunner.signIn(app);
        Map<String, Object> client = new HashMap<>();
        client.put("name", "Wong Siu Ming");
        FirebasePaths.userRef("o1001USER").child("meta").setValue(client);

        FirebaseChatHelper chat = new FirebaseChatHelper(Schedulers.io(), AndroidSchedulers.mainThread());
        AtomicReference<Object> answer = new AtomicReference<>();
        // Login, user search and thread creation are nested callbacks; each failure branch records
        // a reason in answer, so a null answer means every step succeeded.
        chat.loginWithCustomToken("driver-chat-token", () -> {
            chat.searchUser("o1001USER", user -> {
                chat.createThreadWithUser("Order o1001", user, "98765432", "Wong Siu Ming", "AB1234", "o1001");
                return Unit.INSTANCE;
            }, () -> {
                answer.set("no client");
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, () -> {
            answer.set("no sign-in");
            return Unit.INSTANCE;
        });
        // Creating the thread ends by starting the chat screen; the test waits until that start is
        // recorded, and does not build the screen before then.
        assertTrue(StartRunner.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertNull(answer.get());
        // The recorded intent is consumed here and carries the thread, so the screen opens on the
        // thread just created.
        UserDriverChatActivity screen = Robolectric.buildActivity(UserDriverChatActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Wong Siu Ming", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        EditText box = screen.findViewById(R.id.text_input_message);
        View send = screen.findViewById(R.id.button_send);
        RecyclerView thread = screen.findViewById(R.id.rvChat);

        // Text of only spaces counts as blank and leaves send disabled; the click on the next line
        // therefore adds nothing, which the count of exactly one below confirms.
        box.setText("   ");
        assertFalse(send.isEnabled());
        send.performClick();
        box.setText("On my way, five minutes");
        assertTrue(send.isEnabled());
        send.performClick();
        // The sent message appears asynchronously, so the test waits for the list to show one row.
        assertTrue(StartRunner.waitFor(() -> thread.getChildCount() == 1));
        assertEquals("On my way, five minutes",
                ((TextView) thread.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
        // After a successful send the input box is emptied.
        assertEquals("", box.getText().toString());
    }

    /**
     * The order chat open on the driver's screen: a message the client sends shows at once.
     */
    @Test
    @Config(application = StartRunner.InstalledApp.class)
    public void theClientsMessageShowsInTheOpenChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.signIn(app);
        Map<String, Object> client = new HashMap<>();
        client.put("name", "Wong Siu Ming");
        FirebasePaths.userRef("o1002USER").child("meta").setValue(client);
        FirebaseChatHelper chat = new FirebaseChatHelper(Schedulers.io(), AndroidSchedulers.mainThread());
        chat.loginWithCustomToken("driver-chat-token", () -> {
            chat.searchUser("o1002USER", user -> {
                chat.createThreadWithUser("Order o1002", user, "98765432", "Wong Siu Ming", "AB1234", "o1002");
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE);
        assertTrue(StartRunner.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent opened = shadowOf(app).getNextStartedActivity();
        UserDriverChatActivity screen = Robolectric.buildActivity(UserDriverChatActivity.class, opened).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvChat);

        // The screen was opened on the thread named by the "thread-entity-id" extra, so the
        // message must go into that thread object.
        co.chatsdk.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(opened.getStringExtra("thread-entity-id"));
        Message message = new Message();
        message.setThread(thread);
        message.setSender(ChatSDK.db().fetchUserWithEntityID("o1002USER"));
        message.setType(0);
        message.setText("Please ring the bell");
        message.setDate(DateTime.now());
        thread.addMessage(message);
        // Pushing a messageAdded event into the SDK's event source is what the open screen listens
        // for; adding the message to the thread alone would not update the list.
        ChatSDK.events().source().onNext(NetworkEvent.messageAdded(thread, message));
        assertTrue(StartRunner.waitFor(() -> list.getChildCount() == 1));
        assertEquals("Please ring the bell",
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
    }

    @Test
    public void noteNamesOrderAndDriver_andWithoutRunningChatThePreChatFormShows() {
        ChatActivity activity = open(order("123"));

        assertEquals("\nOrder ID: https://admin.example/orders/123\n\nUser ID: https://admin.example/drivers/7",
                ZopimChat.getVisitorInfo().getNote());
        assertEquals("Ann", ZopimChat.getVisitorInfo().getName());
        // With no chat running, the activity shows the pre-chat fragment, found under its class
        // name as tag.
        assertNotNull(activity.getSupportFragmentManager()
                .findFragmentByTag(ZopimChatFragment.class.getName()));
    }

    @Test
    public void orderIsKeptForTheNextChatUntilAChatEnds() {
        open(order("123"));
        // An intent without extras keeps the stored visitor data, so the note still names order
        // 123.
        open(new Intent());
        assertEquals("\nOrder ID: https://admin.example/orders/123\n\nUser ID: https://admin.example/drivers/7",
                ZopimChat.getVisitorInfo().getNote());

        // Ending a chat clears the order ID, but not the profile URL, so the next note has only
        // the "User ID" line.
        open(new Intent()).onChatEnded();
        open(new Intent());
        assertEquals("\nUser ID: https://admin.example/drivers/7", ZopimChat.getVisitorInfo().getNote());
    }
}
