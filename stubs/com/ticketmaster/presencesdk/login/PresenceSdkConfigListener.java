// Stand-in for the Presence SDK (a sign-in service).
package com.ticketmaster.presencesdk.login;

public interface PresenceSdkConfigListener {
  void onPresenceSdkConfigSuccessful();

  void onPresenceSdkConfigFailed(String message);
}
