// Stand-in for Google's AdWords conversion tracking SDK (com.google.ads.conversiontracking), which
// no registry here serves: not the real SDK, only the member the program calls. It reports nothing.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsConversionReporter {
  public static void reportWithConversionId(Context context, String conversionId, String label,
      String value, boolean isRepeatable) {
  }
}
