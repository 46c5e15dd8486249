package obvatia.bl.applicationaccess;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import obvatia.bl.ABSModules;

/**
 * Marks a boolean field of a screen that the screen framework sets, before the screen is built, to whether the
 * licence holds one of the modules.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LicenseModuleAvailable
{
  ABSModules[] module();
}
