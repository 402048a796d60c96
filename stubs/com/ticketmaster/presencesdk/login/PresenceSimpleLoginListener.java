// Presence SDK stand-in.
package com.ticketmaster.presencesdk.login;

public class PresenceSimpleLoginListener {
  public void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken) {}

  public void onLoginCancelled(TMLoginApi.BackendName backendName) {}

  public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {}

  public void onLogoutFailed(TMLoginApi.BackendName backendName, String message) {}

  public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {}
}
