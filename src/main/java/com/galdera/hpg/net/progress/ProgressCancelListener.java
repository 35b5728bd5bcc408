/*
 * Callback that a progress dialog uses to report that the user cancelled it.
 */
package com.galdera.hpg.net.progress;

public interface ProgressCancelListener {
  void onCancelProgress();
}
