/** Stand-in for the vendor's key-code service, which issues and checks the registration key
 * codes and cannot be had here. It refuses every key. */
class KeyCodeService
{
  static boolean
      verify(String firstName, String lastName, String company, boolean isPro, String keyCode)
  {
    return false ;
  }
}
