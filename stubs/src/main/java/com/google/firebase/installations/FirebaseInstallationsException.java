// Stand-in for Firebase Installations (com.google.firebase.installations): only the members this project calls.
package com.google.firebase.installations;

public class FirebaseInstallationsException extends Exception {
  public enum Status { BAD_CONFIG }

  public final Status status;

  public FirebaseInstallationsException(Status status) {
    super(status.name());
    this.status = status;
  }
}
