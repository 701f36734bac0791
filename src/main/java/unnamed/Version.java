/*
 * Parses and compares versions of up to three dot-separated numbers. parse matches the whole text
 * against FORMAT and reads each group through part, which turns an absent group into 0. So "6" and
 * "6.0.0" give equal versions, and both print as "6.0.0".
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An application version: major, minor and patch numbers, as in "6.0.11"; missing parts are 0.
 */
public class Version
{
   /**
    * Each part is one to nine digits, so Integer.parseInt never overflows; "6.0.11" matches, while
    * "6..1", "v6" and a fourth part do not.
    */
   private static final Pattern FORMAT = Pattern.compile("(\\d{1,9})(?:\\.(\\d{1,9}))?(?:\\.(\\d{1,9}))?");

   private final int mMajor;
   private final int mMinor;
   private final int mPatch;

   private Version(int major, int minor, int patch)
   {
      mMajor = major;
      mMinor = minor;
      mPatch = patch;
   }

   public static Version parse(String text) throws VersionFormatException
   {
      Matcher matcher = FORMAT.matcher(text);
      if (!matcher.matches())
      {
         throw new VersionFormatException("\"" + text + "\" is not a version");
      }
      return new Version(part(matcher, 1), part(matcher, 2), part(matcher, 3));
   }

   private static int part(Matcher matcher, int group)
   {
      return matcher.group(group) == null ? 0 : Integer.parseInt(matcher.group(group));
   }

   public int getMajor()
   {
      return mMajor;
   }

   public int getMinor()
   {
      return mMinor;
   }

   /**
    * Below, equal to or above 0 as this version is older than, the same as or newer than the other.
    */
   public int compare(Version other)
   {
      // Orders by major, then minor, then patch: 6.1.0 is newer than 6.0.11 because minor 1 beats
      // 0 before patch is looked at.
      if (mMajor != other.mMajor)
      {
         return Integer.compare(mMajor, other.mMajor);
      }
      if (mMinor != other.mMinor)
      {
         return Integer.compare(mMinor, other.mMinor);
      }
      return Integer.compare(mPatch, other.mPatch);
   }

   @Override
   public String toString()
   {
      return mMajor + "." + mMinor + "." + mPatch;
   }
}
