package obvatia.ts;

/**
 * A column of a find dialog the user can search on: its name and the class of its values.
 */
public class SearchColumn {

	private String name;
	private Class type;

	public SearchColumn(String name, Class type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Class getType() {
		return type;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof SearchColumn)) {
			return false;
		}
		SearchColumn other = (SearchColumn) obj;
		return name == null ? other.name == null : name.equals(other.name);
	}

	public int hashCode() {
		return name == null ? 0 : name.hashCode();
	}
}
