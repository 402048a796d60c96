// Stand-in for the Presence SDK (a sign-in service): a button signs in.
package com.ticketmaster.presencesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.ticketmaster.presencesdk.login.*;
import com.ticketmaster.presencesdk.login.TMLoginApi.BackendName;

import java.util.ArrayList;
import java.util.List;

public class PresenceSDK {
  private static final PresenceSDK instance = new PresenceSDK();
  private final List<PresenceSdkConfigListener> configListeners = new ArrayList<>();
  private PresenceSimpleLoginListener loginListener = new PresenceSimpleLoginListener();
  private String consumerKey;
  private int primaryColor;
  private boolean signedIn;

  public static PresenceSDK getPresenceSDK(Context context) {
    return instance;
  }

  public void registerConfigListener(PresenceSdkConfigListener listener) {
    configListeners.add(listener);
  }

  public void unregisterConfigListener(PresenceSdkConfigListener listener) {
    configListeners.remove(listener);
  }

  public void setConfig(String consumerKey, String teamName, boolean useAccountManager) {
    this.consumerKey = consumerKey;
    new Handler(Looper.getMainLooper()).post(() -> {
      for (PresenceSdkConfigListener listener : new ArrayList<>(configListeners)) {
        if (TextUtils.isEmpty(consumerKey)) listener.onPresenceSdkConfigFailed("No consumer key");
        else listener.onPresenceSdkConfigSuccessful();
      }
    });
  }

  public void setBrandingColors(int primary, int secondary, int ticketing) {
    primaryColor = primary;
  }

  public void start(Activity activity, int containerId, PresenceSimpleLoginListener listener) {
    loginListener = listener;
    Button signIn = new Button(activity);
    signIn.setText("Sign in");
    signIn.setBackgroundColor(primaryColor);
    signIn.setOnClickListener(v -> {
      signedIn = true;
      listener.onLoginSuccessful(BackendName.TEAM, "token-" + consumerKey);
      listener.onMemberUpdated(BackendName.TEAM, new UserInfoManager.MemberInfo());
    });
    ((ViewGroup) activity.findViewById(containerId)).addView(signIn);
  }

  public void logOut() {
    if (signedIn) loginListener.onLogoutSuccessful(BackendName.TEAM);
    else loginListener.onLogoutFailed(BackendName.TEAM, "Not signed in");
    signedIn = false;
  }
}
