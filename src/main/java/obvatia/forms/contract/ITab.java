package obvatia.forms.contract;

/**
 * A tab of a tabbed pane, known by its title.
 */
public interface ITab {

	String getTitle();
}
