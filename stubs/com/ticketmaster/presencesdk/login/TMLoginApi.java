// Presence SDK stand-in.
package com.ticketmaster.presencesdk.login;

public class TMLoginApi {
  public enum BackendName { TEAM }
}
