/*
 * Holds the browsing state shared by the data models: the selected device, the current container,
 * the path of containers leading to it, and the known devices. Subclasses supply device selection,
 * navigation and browsing. getState packages this state for readers who must not modify it.
 */
package de.daldazo.mediacontrol.media.localmode.model;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;

import de.daldazo.mediacontrol.media.localmode.adapter.util.UpnpDeviceComparator;
import de.daldazo.mediacontrol.media.localmode.listener.AbstractDataModelListener;
import de.daldazo.mediacontrol.media.localmode.listener.ContainerCallbackSuccessListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AbstractDataModel {

    public UpnpDevice currentDevice;

    public DidlContainer currentContainer;

    public List<DidlContainer> containerPath = new ArrayList<>();

    /**
     * Kept in the order set by the comparator, and devices that the comparator ranks as equal
     * collapse into one entry.
     */
    public SortedSet<UpnpDevice> devices = new TreeSet<>(new UpnpDeviceComparator());

    public ConcurrentLinkedQueue<AbstractDataModelListener> listeners = new ConcurrentLinkedQueue<>();

    public abstract UpnpDevice getCurrentDevice();

    public abstract void setDevice(UpnpDevice device);

    public abstract void navigateTo(DidlContainer container, boolean selected);

    public abstract void reset();

    public abstract void browseContainer(String id, ContainerCallbackSuccessListener listener);

    public AbstractDataModelStateHolder getState() {
        // The container list is an unmodifiable view of the live path, so later navigation shows
        // through it. The devices set is copied first, so it stays a fixed snapshot.
        AbstractDataModelStateHolder holder = new AbstractDataModelStateHolder();
        holder.currentContainer = currentContainer;
        holder.containers = Collections.unmodifiableList(containerPath);
        holder.devices = Collections.unmodifiableSortedSet(new TreeSet<>(devices));
        holder.device = currentDevice;
        return holder;
    }

    public static class AbstractDataModelStateHolder {

        public UpnpDevice device;

        public List<DidlContainer> containers;

        public DidlContainer currentContainer;

        public SortedSet<UpnpDevice> devices;

    }

}
