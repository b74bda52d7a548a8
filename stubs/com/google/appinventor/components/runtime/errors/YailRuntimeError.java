/* Stand-in for App Inventor's component runtime (errors.YailRuntimeError), written for the screens of this app. */
package com.google.appinventor.components.runtime.errors;

/** An error in what the screen's blocks do, with the kind of error it is. */
public class YailRuntimeError extends RuntimeException {
  private final String errorType;

  public YailRuntimeError(String message, String errorType) {
    super(message);
    this.errorType = errorType;
  }

  /** The kind of error, which the error alert takes as its title. */
  public String getErrorType() {
    return errorType;
  }
}
