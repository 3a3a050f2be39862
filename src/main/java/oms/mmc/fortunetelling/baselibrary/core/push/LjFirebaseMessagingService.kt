/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and for refreshed registration
 * tokens.
 */
package oms.mmc.fortunetelling.baselibrary.core.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class LjFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        if (remoteMessage.data.isNotEmpty()) {

        }

    }

    override fun onNewToken(token: String) {
        // Writes the full token to the debug log under the FireBaseToken tag.
        Log.d("FireBaseToken", "Refreshed token: $token")

    }

}
