// Stand-in for the Presence SDK (a sign-in service).
package com.ticketmaster.presencesdk.login;

public class TMLoginApi {
  public enum BackendName { TEAM }
}
