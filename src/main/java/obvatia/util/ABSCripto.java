package obvatia.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of passwords and other credentials before they leave the client: AES with one fixed key of the
 * client, as Base64 text. The same text always gives the same encrypted text, so the application server compares
 * and keeps passwords in this form only; decryptPassword turns it back into the text.
 */
public class ABSCripto
{
  private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
  private static final byte[] KEY = "ObvatiaABSCripto".getBytes(StandardCharsets.US_ASCII);

  private ABSCripto()
  {
  }

  public static String encryptPassword(String password)
  {
    if (password == null)
    {
      return null;
    }
    return Base64.getEncoder().encodeToString(
        cipher(Cipher.ENCRYPT_MODE, password.getBytes(StandardCharsets.UTF_8)));
  }

  /**
   * The text that encryptPassword turned into the encrypted text.
   */
  public static String decryptPassword(String encryptedPassword)
  {
    if (encryptedPassword == null)
    {
      return null;
    }
    return new String(cipher(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encryptedPassword)),
        StandardCharsets.UTF_8);
  }

  private static byte[] cipher(int mode, byte[] input)
  {
    try
    {
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(mode, new SecretKeySpec(KEY, "AES"));
      return cipher.doFinal(input);
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
