// Presence SDK stand-in.
package com.ticketmaster.presencesdk.login;

public interface PresenceSdkConfigListener {
  void onPresenceSdkConfigSuccessful();

  void onPresenceSdkConfigFailed(String message);
}
