/*
 * Declares the single clear operation for touchscreen renderers.
 */
package obvatia.ts;

public interface RendererTS {
  
  public void clear();

}
