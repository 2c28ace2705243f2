#!/bin/sh
# Stand-in for Lanrevex's XMPP server: stops the prosody that start.sh started from RUN_DIR.
# Usage: stop.sh [RUN_DIR]   (XMPP_RUN_DIR, default /tmp/lanrevex-xmpp)
set -eu
RUN_DIR=${1:-${XMPP_RUN_DIR:-/tmp/lanrevex-xmpp}}
[ -f "$RUN_DIR/prosody.pid" ] || exit 0
PID=$(cat "$RUN_DIR/prosody.pid")
if kill "$PID" 2>/dev/null; then
	tries=0
	while kill -0 "$PID" 2>/dev/null && [ "$tries" -lt 50 ]; do
		tries=$((tries + 1))
		sleep 0.1
	done
	kill -9 "$PID" 2>/dev/null || true
fi
rm -f "$RUN_DIR/prosody.pid"
