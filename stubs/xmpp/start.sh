#!/bin/bash
# Stand-in for Lanrevex's XMPP server: starts Debian's prosody 0.12 with prosody.cfg.lua and the
# mod_*lanrevex* modules in this folder, on 127.0.0.1 only.
#
# Usage: start.sh [RUN_DIR] [PORT] [HTTP_PORT]     (as root is fine)
#   RUN_DIR    XMPP_RUN_DIR,   default /tmp/lanrevex-xmpp: throwaway; certs/, data/, prosody.log, prosody.pid
#   PORT       XMPP_PORT,      default 5222: client port, direct TLS (no STARTTLS)
#   HTTP_PORT  XMPP_HTTP_PORT, default 5280: plain HTTP (upload slots, /stub/* endpoints)
#   XMPP_DOMAIN       default xmpp.example
#   XMPP_BACKEND_URL  default http://127.0.0.1:8080 (the REST stand-in; GET /_stub/xmpp-auth)
#   XMPP_NS_BASE      default http://lanrevex.com (custom namespaces are <base>/conversations:0 ...)
#   XMPP_LOG_LEVEL    default info (prosody.log in RUN_DIR)
#   XMPP_BACKGROUND=1 run in the background and return once both ports answer; otherwise prosody
#                     runs in the foreground in place of this script (same pid).
# Stop with stop.sh [RUN_DIR] (or kill the foreground process).
set -eu

HERE=$(cd "$(dirname "$0")" && pwd)
RUN_DIR=${1:-${XMPP_RUN_DIR:-/tmp/lanrevex-xmpp}}
PORT=${2:-${XMPP_PORT:-5222}}
HTTP_PORT=${3:-${XMPP_HTTP_PORT:-5280}}
DOMAIN=${XMPP_DOMAIN:-xmpp.example}

if [ -f "$RUN_DIR/prosody.pid" ] && kill -0 "$(cat "$RUN_DIR/prosody.pid")" 2>/dev/null; then
	echo "prosody already runs from $RUN_DIR (pid $(cat "$RUN_DIR/prosody.pid"))" >&2
	exit 1
fi
rm -rf "$RUN_DIR/data" "$RUN_DIR/certs" "$RUN_DIR/prosody.pid" "$RUN_DIR/prosody.log"
mkdir -p "$RUN_DIR/data" "$RUN_DIR/certs"

openssl req -x509 -newkey rsa:2048 -nodes -days 30 -subj "/CN=$DOMAIN" \
	-addext "subjectAltName=DNS:$DOMAIN,DNS:upload.$DOMAIN,DNS:localhost,IP:127.0.0.1" \
	-keyout "$RUN_DIR/certs/$DOMAIN.key" -out "$RUN_DIR/certs/$DOMAIN.crt" 2>/dev/null
chmod 600 "$RUN_DIR/certs/$DOMAIN.key"

export LANREVEX_XMPP_RUN_DIR="$RUN_DIR" LANREVEX_XMPP_DOMAIN="$DOMAIN"
export LANREVEX_XMPP_PORT="$PORT" LANREVEX_XMPP_HTTP_PORT="$HTTP_PORT"
export LANREVEX_XMPP_MODULES="$HERE"
export LANREVEX_XMPP_BACKEND_URL="${XMPP_BACKEND_URL:-http://127.0.0.1:8080}"
export LANREVEX_XMPP_NS_BASE="${XMPP_NS_BASE:-http://lanrevex.com}"
export LANREVEX_XMPP_LOG_LEVEL="${XMPP_LOG_LEVEL:-info}"

if [ "${XMPP_BACKGROUND:-0}" != "1" ]; then
	exec prosody -F --config "$HERE/prosody.cfg.lua"
fi

prosody -F --config "$HERE/prosody.cfg.lua" >>"$RUN_DIR/console.log" 2>&1 &
PID=$!
echo "$PID" >"$RUN_DIR/prosody.pid"
tries=0
until (exec 3<>"/dev/tcp/127.0.0.1/$PORT" && exec 4<>"/dev/tcp/127.0.0.1/$HTTP_PORT") 2>/dev/null; do
	tries=$((tries + 1))
	if [ "$tries" -gt 100 ] || ! kill -0 "$PID" 2>/dev/null; then
		echo "prosody did not come up; see $RUN_DIR/prosody.log and $RUN_DIR/console.log" >&2
		kill "$PID" 2>/dev/null || true
		exit 1
	fi
	sleep 0.1
done
echo "prosody $PID: xmpp $DOMAIN on 127.0.0.1:$PORT (direct TLS), http on 127.0.0.1:$HTTP_PORT"
