/*
 * Generates a UPnP device descriptor with the library's recovering binder. For devices whose
 * details are CustomDeviceDetails, it then adds one element per custom provider entry, holding the
 * provider's current string. The extra elements go into the last child of the device element. They
 * are placed before that child's first child that does not start with a text node, or appended at
 * the end if there is no such child.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import com.talronor.technologies.mobile.mediahubservice.util.Provider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jupnp.binding.xml.RecoveringUDA10DeviceDescriptorBinderImpl;
import org.jupnp.model.Namespace;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.profile.RemoteClientInfo;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RecoveringUDA10DynamicDeviceDescriptorBinderImpl extends RecoveringUDA10DeviceDescriptorBinderImpl {

    @Override
    public void generateDevice(
            final Namespace namespace,
            final Device device,
            final Document descriptor,
            final Element deviceElement,
            final RemoteClientInfo info) {

        super.generateDevice(namespace, device, descriptor, deviceElement, info);

        DeviceDetails details = device.getDetails();
        if (details instanceof CustomDeviceDetails) {

            // Read after the superclass has written every standard child, so the last child
            // reflects the finished element.
            Node iconListNode = deviceElement.getLastChild();


            // Skip the leading children that hold plain text; custom elements are inserted before
            // the first child that does not.
            Node firstChild = iconListNode.getFirstChild();
            // For example, with children <a>x</a>, <b>y</b>, <c><d/></c>, the insertion point is
            // <c>.
            while (firstChild != null && firstChild.getFirstChild() != null && firstChild.getFirstChild().getNodeType() == Node.TEXT_NODE) {
                firstChild = firstChild.getNextSibling();
            }

            CustomDeviceDetails customDeviceDetails = (CustomDeviceDetails) details;


            // Iterates over a copy of the map, so changes made to customProviders during
            // generation do not disturb the loop. HashMap order means the custom elements have no
            // fixed order.
            for (Map.Entry<String,Provider<String>> next : Collections.unmodifiableMap(new HashMap<>(customDeviceDetails.customProviders)).entrySet()) {
                String property = next.getKey();
                // A null provider and a null result both yield an empty element, so every key
                // produces an element.
                String value = next.getValue() != null ? next.getValue().get() : null;

                // Keys become element names directly, so each must be a legal XML name or
                // createElement throws a DOMException.
                Element customPropElement = descriptor.createElement(property);

                String cv;
                if (value != null) {
                    cv = value;
                } else {
                    cv = "";

                }

                customPropElement.appendChild(descriptor.createTextNode(cv));
                // Every element goes before the same fixed node, so they end up grouped just ahead
                // of it, in iteration order.
                if (firstChild != null) {
                    iconListNode.insertBefore(customPropElement, firstChild);
                } else {
                    iconListNode.appendChild(customPropElement);
                }
            }
        }
    }

}
