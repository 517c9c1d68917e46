package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Relative type with minimum and maximum values, their units and a resolution.
 */

public final class Relative extends AbstractType {

	/**
	 * The unit of the minimum value.
	 */
	public String minUnit = null;
	
	/**
	 * The unit of the maximum value.
	 */
	public String maxUnit = null;
	
	
	/**
	 * The minimum value of this relative measure. Can be {@code null} if not
	 * supplied.
	 */
	public final Double min;

	/**
	 * The maximum value of this relative measure. Can be {@code null} if not
	 * supplied.
	 */
	public final Double max;

	/**
	 * The resolution of this relative measure. Can be {@code null} if not
	 * supplied.
	 */
	public final Double resolution;
	
	/**
	 * Constructs a new Relative-Type.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 * @param min
	 * The minimum value of the range or null if no minimum is supplied.
	 * @param max
	 * The maximum value of the range or null if no maximum is supplied.
	 * @param minUnit
	 * The unit of the minimum value.
	 * @param maxUnit
	 * The unit of the maximum value.
	 * @param resolution
	 * The resolution of the range or null if no resolution is supplied.
	 */
	public Relative(String typeName, String description, boolean optional, Double min, Double max, String minUnit, String maxUnit, Double resolution) {
		// The arguments come in the order min, max, minUnit, maxUnit. A mix-up between the Double
		// and String pairs is caught by the compiler, but a mix-up within a pair is not.
		super(typeName, description, optional, 7);
		this.min = min;
		this.max = max;
		this.minUnit = minUnit;
		this.maxUnit = maxUnit;
		this.resolution = resolution;
	}

	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder("[Relative: name=");
		builder.append(key);
		builder.append(";min=");
		builder.append(min == null ? "<n.a.>" : min.toString());
		builder.append(" (");
		// Unlike the values, a missing unit prints as "null".
		builder.append(minUnit);
		builder.append(")");
		builder.append(";max=");
		builder.append(max == null ? "<n.a.>" : max.toString());
		builder.append(" (");
		builder.append(maxUnit);
		builder.append(")");
		builder.append(";resolution=");
		builder.append(resolution == null ? "<n.a.>" : resolution.toString());
		builder.append(";description=");
		builder.append(name != null ? name : "<n.a.>");
		builder.append("]");
		
		return builder.toString();
	}

	/**
	 * All five fields are compared, and two nulls count as equal. minUnit and maxUnit are mutable,
	 * so equality can change after construction.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		Relative that = (Relative) obj;
		if (max == null) {
			if (that.max != null) {
				return false;
			}
		} else if (!max.equals(that.max)) {
			return false;
		}
		if (maxUnit == null) {
			if (that.maxUnit != null) {
				return false;
			}
		} else if (!maxUnit.equals(that.maxUnit)) {
			return false;
		}
		if (min == null) {
			if (that.min != null) {
				return false;
			}
		} else if (!min.equals(that.min)) {
			return false;
		}
		if (minUnit == null) {
			if (that.minUnit != null) {
				return false;
			}
		} else if (!minUnit.equals(that.minUnit)) {
			return false;
		}
		if (resolution == null) {
			if (that.resolution != null) {
				return false;
			}
		} else if (!resolution.equals(that.resolution)) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same five fields as equals. Changing a unit after insertion into a hash table
	 * changes the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((max == null) ? 0 : max.hashCode());
		result = prime * result + ((maxUnit == null) ? 0 : maxUnit.hashCode());
		result = prime * result + ((min == null) ? 0 : min.hashCode());
		result = prime * result + ((minUnit == null) ? 0 : minUnit.hashCode());
		result = prime * result + ((resolution == null) ? 0 : resolution.hashCode());
		return result;
	}
}
