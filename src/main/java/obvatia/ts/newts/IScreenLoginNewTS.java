package obvatia.ts.newts;

/**
 * Login screen of a NewTS program that adds the program's other screens to its window once the user has logged in.
 */
public interface IScreenLoginNewTS
{
	/**
	 * Adds the screens of the program, each under its number, to the program window.
	 */
	void addAllScreens();
}
