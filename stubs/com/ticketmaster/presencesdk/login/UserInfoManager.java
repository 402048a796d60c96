// Presence SDK stand-in.
package com.ticketmaster.presencesdk.login;

public class UserInfoManager {
  public static class MemberInfo {}
}
