// Stand-in for the Presence SDK (a sign-in service).
package com.ticketmaster.presencesdk.login;

public class UserInfoManager {
  public static class MemberInfo {}
}
