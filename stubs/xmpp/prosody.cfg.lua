-- Stand-in for Lanrevex's XMPP server: prosody 0.12 configuration (Debian package "prosody").
-- prosody's own modules do the standard part; the mod_*lanrevex* files beside this one do the
-- maker's custom part. start.sh sets the LANREVEX_XMPP_* variables read here.

local run_dir = ENV_LANREVEX_XMPP_RUN_DIR or "/tmp/lanrevex-xmpp"
local domain = ENV_LANREVEX_XMPP_DOMAIN or "xmpp.example"
local port = tonumber(ENV_LANREVEX_XMPP_PORT or "5222")
local http_port = tonumber(ENV_LANREVEX_XMPP_HTTP_PORT or "5280")

-- CI runs as root; the throwaway run dir and key belong to root.
run_as_root = true
pidfile = run_dir .. "/prosody.pid"
data_path = run_dir .. "/data"
plugin_paths = { ENV_LANREVEX_XMPP_MODULES }
log = {
	{ levels = { min = ENV_LANREVEX_XMPP_LOG_LEVEL or "info" }, to = "file", filename = run_dir .. "/prosody.log" };
	{ levels = { min = "error" }, to = "console" };
}

-- Loopback only. The app expects TLS straight away on its client port (no STARTTLS).
interfaces = { "127.0.0.1" }
local_interfaces = { "127.0.0.1" }
c2s_ports = {}
c2s_direct_tls_ports = { port }
s2s_ports = {}
http_ports = { http_port }
http_interfaces = { "127.0.0.1" }
https_ports = {}
-- HTTP upload slots and the /stub endpoints are served for requests to 127.0.0.1 (or any other host name).
http_host = "127.0.0.1"
http_default_host = "127.0.0.1"

certificates = run_dir .. "/certs"
ssl = {
	certificate = run_dir .. "/certs/" .. domain .. ".crt";
	key = run_dir .. "/certs/" .. domain .. ".key";
}

storage = "memory"
archive_expires_after = "never"
storage_archive_item_limit = 100000
max_archive_query_results = 50
smacks_hibernation_time = 60

authentication = "lanrevex"
lanrevex_backend_url = ENV_LANREVEX_XMPP_BACKEND_URL or "http://127.0.0.1:8080"
lanrevex_namespace_base = ENV_LANREVEX_XMPP_NS_BASE or "http://lanrevex.com"

modules_enabled = {
	"posix";
	"disco";
	"saslauth";
	"tls";
	"roster";
	"blocklist";
	"pep";
	"vcard";
	"ping";
	"smacks";
	"mam";
	"http";
	"lanrevex_conversations";
	"lanrevex_privacy";
	"lanrevex_mam";
	"lanrevex_vcard";
}
modules_disabled = { "s2s" }

VirtualHost (domain)

Component ("upload." .. domain) "lanrevex_upload"
	http_file_share_size_limit = 100 * 1024 * 1024
	http_file_share_daily_quota = 1024 * 1024 * 1024
