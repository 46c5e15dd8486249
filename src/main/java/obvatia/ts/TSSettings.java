/*
 * Holds shared look-and-feel constants for the TS screens: fonts, colours and component sizes. It
 * also keeps one mutable display mode, reached through an instance created on first use and shared
 * afterwards.
 */
package obvatia.ts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

public class TSSettings {
    
    
   /**
    * This is a logical font name; fonts below that pass the literal "Dialog" name the same family.
    */
   private static final String DIALOG = "Dialog";   
   
   //Font
   public static final Font BUTTON_FONT = new Font(DIALOG, Font.BOLD, 12);
   public static final Font BUTTON_BIG_FONT = new Font(DIALOG, Font.BOLD, 16);
   public static final Font BUTTON_DIGIT_FONT = new Font(DIALOG, Font.BOLD, 20);
   public static final Font TEXT_FIELD_FONT = new Font(DIALOG, Font.PLAIN, 18);
   public static final Font SWING_FONT = new Font(DIALOG, Font.PLAIN, 12);
   public static final Font BUTTON_RESIZABLE_FONT = new Font(DIALOG, Font.BOLD, 12);
   public static final Font TABLE_HEADER_FONT = new Font("Dialog", Font.BOLD, 14);
   public static final Font TABLE_FONT = new Font("Dialog", Font.PLAIN, 14);
   public static final Font TITLE_LABEL_FONT = new Font("Dialog", Font.BOLD, 24);
   
   //Color
   public static final Color TABLE_ALT_COLOR = Color.lightGray;
   public static final Color TABLE_SEL_COL_BKCOLOR = Color.red;
   public static final Color TABLE_SEL_COL_COLOR = Color.yellow;
   public static final Color TEXTFIELD_TS_SELECTED_COLOR = Color.BLUE;
   public static final Color TEXTFIELD_TS_UNSELECTED_COLOR = Color.WHITE;

   //Size
   public static final Dimension MIN_BUTTON_SIZE = new Dimension(67, 45);
   public static final Dimension MIN_TEXT_FIELD_SIZE = new Dimension(160, 35);
   public static final Dimension MAX_TEXT_FIELD_SIZE = new Dimension(200, 35);
   public static final Dimension MAX_TEXT_FIELD_SIZE_2 = new Dimension(450, 35);
   public static final Dimension MIN_TEXT_FIELD_SIZE_2 = new Dimension(150, 25);
   public static final Dimension MIN_TEXT_FIELD_SIZE_3 = new Dimension(140, 35);
   public static final Dimension TEXT_FIELD_SIZE_SHORT = new Dimension(140, 35);
   public static final Dimension TEXT_FIELD_SIZE_SHORT_2 = new Dimension(70, 35);
   public static final Dimension COLOR_TEXT_FIELD_SIZE = new Dimension(200, 30);
   public static final Dimension COLOR_TEXT_FIELD_SIZE_2 = new Dimension(200, 35);
   public static final Dimension COLOR_TEXT_FIELD_SIZE_3 = new Dimension(200, 45);
   public static final Dimension COLOR_TEXT_FIELD_SIZE_4 = new Dimension(60, 45);
   
   /**
    * These are the two defined mode values, and the default mode is WINDOWS.
    */
   public static final int WINDOWS = 0;
   public static final int TOUCHSCREEN = 1;
   //0 - Windows, 1 - TouchScreen
   private int mode = TSSettings.WINDOWS;
   
   /**
    * Set on the first getInstance call; because the default constructor is public, other instances
    * can exist, each with its own mode.
    */
   private static TSSettings instance;

   public int getMode() {
      return mode;
   }

   /**
    * Any int is stored without a check against WINDOWS or TOUCHSCREEN.
    */
   public void setMode(int mode) {
      this.mode = mode;
   }
   
   /**
    * The first call creates the instance and every later call returns that same one, so its mode
    * is shared by all callers.
    */
   public static TSSettings getInstance(){
      if(instance == null){
         instance = new TSSettings();
      }
      return instance;
   }
}
