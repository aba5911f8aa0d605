/*
 * Reports the platform target as the fixed string "forge", with no runtime check.
 */
package architectury_inject_vzling_common_4fef7184f75542dda0ebe72c67e14d0f_87a7e54acb2879addace83f0205a7696640d033406fed8744da17415610f8010vzling087devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
