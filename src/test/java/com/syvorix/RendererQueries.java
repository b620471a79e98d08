package com.syvorix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.GetPositionInfo;
import org.teleal.cling.support.avtransport.callback.GetTransportInfo;
import org.teleal.cling.support.model.PositionInfo;
import org.teleal.cling.support.model.TransportInfo;
import org.teleal.cling.support.model.TransportState;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;

/** What the renderer tests ask a renderer through a control point, and their wait for it. */
public final class RendererQueries {

	private RendererQueries() {
	}

	public static TransportState transportState(ControlPoint controlPoint, Service avTransport) throws Exception {
		AtomicReference<TransportState> state = new AtomicReference<TransportState>();
		controlPoint.execute(new GetTransportInfo(avTransport) {
			public void received(ActionInvocation invocation, TransportInfo info) {
				state.set(info.getCurrentTransportState());
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		}).get();
		return state.get();
	}

	public static PositionInfo positionInfo(ControlPoint controlPoint, Service avTransport) throws Exception {
		AtomicReference<PositionInfo> position = new AtomicReference<PositionInfo>();
		controlPoint.execute(new GetPositionInfo(avTransport) {
			public void received(ActionInvocation invocation, PositionInfo info) {
				position.set(info);
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		}).get();
		return position.get();
	}

	public static int volume(ControlPoint controlPoint, Service rendering) throws Exception {
		AtomicReference<Integer> volume = new AtomicReference<Integer>(-1);
		controlPoint.execute(new GetVolume(rendering) {
			public void received(ActionInvocation invocation, int value) {
				volume.set(value);
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		}).get();
		return volume.get();
	}

	/** Up to twenty seconds of real time, stepping the app's clock a twentieth of a second at a time, until the condition holds. */
	public static boolean await(Callable<Boolean> condition) throws Exception {
		long deadline = System.nanoTime() + 20_000_000_000L;
		while (System.nanoTime() < deadline) {
			if (condition.call()) {
				return true;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(20);
		}
		return condition.call();
	}
}
