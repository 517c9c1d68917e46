package de.daldazo.mediacontrol.mhservice.event;

/**
 * Base interface for MHS events dispatched through {@link de.daldazo.mediacontrol.mhservice.MhEventBus}
 */
public interface BelvaLinEvent {}
