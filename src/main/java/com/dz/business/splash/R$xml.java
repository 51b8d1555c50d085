/*
 * Holds integer IDs that code passes to Android to load XML resources.
 */
package com.dz.business.splash;

public final class R$xml {

   public static int file_paths = 0x7f130003;


   public static int util_code_provider_paths = 0x7f130007;

   private R$xml() {}

}
