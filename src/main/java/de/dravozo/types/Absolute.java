package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Absolute type with a physical unit, an optional minimum and maximum value
 * and an optional resolution.
 */

public final class Absolute extends AbstractType {

	/**
	 * The physical unit.
	 */
	public final String unit;

	/**
	 * The minimum value of this absolute measure. Can be {@code null} if not
	 * supplied.
	 */
	public final Double min;

	/**
	 * The maximum value of this absolute measure. Can be {@code null} if not
	 * supplied.
	 */
	public final Double max;

	/**
	 * The resolution of this absolute measure. Can be {@code null} if not
	 * supplied.
	 */
	public final Double resolution;

	/**
	 * Constructs a new Absolute-Type.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 * @param unit
	 * The physical unit.
	 * @param min
	 * The minimum value of the range or null if no minimum is supplied.
	 * @param max
	 * The maximum value of the range or null if no maximum is supplied.
	 * @param resolution
	 * The resolution of the range or null if no resolution is supplied.
	 */
	public Absolute(String typeName, String description, boolean optional, String unit, Double min, Double max, Double resolution) {
		// Each type class in this package passes its own constant here, from 0 to 9.
		super(typeName, description, optional, 0);
		this.unit = unit;
		this.min = min;
		this.max = max;
		this.resolution = resolution;
	}

	@Override
	public String toString() {
		// Absent values print as "<n.a.>". key is printed under "name" and name under
		// "description".
		return new StringBuilder("[Absolute: name=")
				.append(key).append(";unit=")
				.append(unit == null ? "<n.a.>" : unit).append(";min=")
				.append(min == null ? "<n.a.>" : min.toString()).append(";max=")
				.append(max == null ? "<n.a.>" : max.toString()).append(";resolution=")
				.append(resolution == null ? "<n.a.>" : resolution.toString()).append(";description=")
				.append(name != null ? name : "<n.a.>").append("]")
				.toString();
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The cast below relies on super.equals returning false for null and for other classes.
		if (!super.equals(obj)) {
			return false;
		}
		Absolute that = (Absolute) obj;
		// Two null fields count as equal. Double.equals compares bit patterns, so 0.0 and -0.0
		// differ and NaN equals NaN.
		if (max == null) {
			if (that.max != null) {
				return false;
			}
		} else if (!max.equals(that.max)) {
			return false;
		}
		if (min == null) {
			if (that.min != null) {
				return false;
			}
		} else if (!min.equals(that.min)) {
			return false;
		}
		if (resolution == null) {
			if (that.resolution != null) {
				return false;
			}
		} else if (!resolution.equals(that.resolution)) {
			return false;
		}
		if (unit == null) {
			if (that.unit != null) {
				return false;
			}
		} else if (!unit.equals(that.unit)) {
			return false;
		}
		return true;
	}


	/**
	 * Uses the same four fields as equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((max == null) ? 0 : max.hashCode());
		result = prime * result + ((min == null) ? 0 : min.hashCode());
		result = prime * result + ((resolution == null) ? 0 : resolution.hashCode());
		result = prime * result + ((unit == null) ? 0 : unit.hashCode());
		return result;
	}
	
}
