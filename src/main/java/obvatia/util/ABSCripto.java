package obvatia.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Encryption of passwords before they leave the client. The application server keeps passwords in this form only.
 */
public class ABSCripto
{
  private ABSCripto()
  {
  }

  public static String encryptPassword(String password)
  {
    if (password == null)
    {
      return null;
    }
    try
    {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      return Base64.getEncoder().encodeToString(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
    }
    catch (NoSuchAlgorithmException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
