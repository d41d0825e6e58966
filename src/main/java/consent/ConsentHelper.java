/*
 * Wraps the User Messaging Platform's consent information object; instance is a static slot for
 * sharing one helper.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * One per process: holds the consent state of the ads SDK.
 */
public final class ConsentHelper {
    public static ConsentHelper instance;
    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context, int requestCode) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
