/*
 * Creates the messaging service through Robolectric, feeds it one message with data and a
 * notification body and one with neither, and compares everything logged under the service's tag.
 */
package com.ralronix;

import static org.junit.Assert.assertEquals;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void logsTheDataAndTheNotificationBodyOfAMessage() {
        MyFirebaseMessagingService service =
                Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // LinkedHashMap keeps insertion order, so the map prints as {level=3, gift=coins} in the
        // expected line.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("level", "3");
        data.put("gift", "coins");

        service.onMessageReceived(new RemoteMessage(data, "New levels"));
        // The expected list has only two lines, so this empty message must log nothing.
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(), null));

        List<String> logged = ShadowLog.getLogsForTag("FBSNotificationSerive").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        assertEquals(List.of("Message data payload: {level=3, gift=coins}",
                "Message Notification Body: New levels"), logged);
    }
}
