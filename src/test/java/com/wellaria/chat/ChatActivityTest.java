package com.wellaria.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatFragment;

import org.junit.Before;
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

    @Before
    public void clearVisitor() {
        ZendeskChatData data = ChatSession.INSTANCE.getVisitorData();
        data.setOrderId("");
        data.setOrderUrl("");
        data.setProfileUrl("");
        data.setName("");
        data.setTelephone("");
    }

    private ChatActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtras(extras);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static Intent order(String orderId) {
        return new Intent()
                .putExtra("orderId", orderId)
                .putExtra("orderUrl", "https://admin.example/orders/")
                .putExtra("profileUrl", "https://admin.example/drivers/7")
                .putExtra("name", "Ann")
                .putExtra("phoneNumber", "55501234");
    }

    @Test
    public void noteNamesOrderAndDriver_andWithoutRunningChatThePreChatFormShows() {
        ChatActivity activity = open(order("123"));

        assertEquals("\nOrder ID: https://admin.example/orders/123\n\nUser ID: https://admin.example/drivers/7",
                ZopimChat.getVisitorInfo().getNote());
        assertEquals("Ann", ZopimChat.getVisitorInfo().getName());
        assertNotNull(activity.getSupportFragmentManager()
                .findFragmentByTag(ZopimChatFragment.class.getName()));
    }

    @Test
    public void orderIsKeptForTheNextChatUntilAChatEnds() {
        open(order("123"));
        open(new Intent());
        assertEquals("\nOrder ID: https://admin.example/orders/123\n\nUser ID: https://admin.example/drivers/7",
                ZopimChat.getVisitorInfo().getNote());

        open(new Intent()).onChatEnded();
        open(new Intent());
        assertEquals("\nUser ID: https://admin.example/drivers/7", ZopimChat.getVisitorInfo().getNote());
    }
}
