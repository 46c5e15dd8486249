package obvatia.ts.newts;

/**
 * A screen of a NewTS program, shown in its window under a number.
 */
public interface IScreenTSNewTS
{
}
