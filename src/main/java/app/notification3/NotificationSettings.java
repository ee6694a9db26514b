/*
 * Bundles six notification settings as public mutable fields. The seven-argument constructor keeps
 * each argument unless its bit in code is set. Bit 1 is alarm, 2 is icons, 4 is content, 8 is
 * channel, 16 is intention and 32 is identifier. For example, code 10 (2 + 8) defaults only icons
 * and channel. The no-argument constructor defaults all six.
 */
package app.notification3;

import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;

import ua.vallevel.notificator.data.Alarm;
import ua.vallevel.notificator.data.CapturePolicy;
import ua.vallevel.notificator.data.Channel;
import ua.vallevel.notificator.data.ChannelInfo;
import ua.vallevel.notificator.data.Content;
import ua.vallevel.notificator.data.ContentStyle;
import ua.vallevel.notificator.data.Icons;
import ua.vallevel.notificator.data.Identifier;
import ua.vallevel.notificator.data.Importance;
import ua.vallevel.notificator.data.Intention;

public final class NotificationSettings {
    /**
     * These null initializers run first, and the constructor body then overwrites all six fields
     * every time.
     */
    public Alarm alarm = null;
    public Content content = null;
    public Icons icons = null;
    public Channel channel = null;
    public Intention intention = null;
    public Identifier identifier = null;

    /**
     * Each set bit of {@code code} replaces the matching argument with its default value.
     */
    public NotificationSettings(Alarm alarm, Icons icons, Content content, Channel channel,
            Intention intention, Identifier identifier, int code) {
        if ((code & 1) != 0) {
            // The default alarm uses the system's default notification sound with capture policy
            // ALLOW_BY_ALL.
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            alarm = new Alarm(sound, null, null, CapturePolicy.ALLOW_BY_ALL);
        }
        if ((code & 2) != 0) {
            icons = new Icons(0, 0, 0);
        }
        if ((code & 4) != 0) {
            ContentStyle.Default contentStyle = ContentStyle.Default.INSTANCE;
            // The default content gets a new, empty semantic-action list of its own, not one
            // shared between instances.
            ArrayList semanticActions = new ArrayList<>();
            content = new Content(0, null, null, null, null, null, contentStyle, semanticActions);
        }
        if ((code & 8) != 0) {
            Importance.Level importance = Importance.Level.DEFAULT;
            // The default channel uses the id CHANNEL_GENERAL at DEFAULT importance.
            ChannelInfo channelInfo = new ChannelInfo("CHANNEL_GENERAL", "GENERAL CHANNEL", null);
            channel = new Channel(1, importance, channelInfo, null);
        }
        if ((code & 16) != 0) {
            intention = new Intention(true, null, null);
        }
        if ((code & 32) != 0) {
            identifier = new Identifier(0, false, null, null, null);
        }
        this.alarm = alarm;
        this.icons = icons;
        this.content = content;
        this.channel = channel;
        this.intention = intention;
        this.identifier = identifier;
    }

    public NotificationSettings() {
        // 63 is 1+2+4+8+16+32, so all six nulls are replaced with defaults.
        this(null, null, null, null, null, null, 63);
    }
}
