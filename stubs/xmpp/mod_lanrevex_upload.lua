-- Stand-in for the custom part of Lanrevex's XMPP server (prosody component module): HTTP upload.
-- XEP-0363 slots come from prosody's mod_http_file_share (loaded from here). The app PUTs to the
-- slot URL without the Authorization header the slot names (the URL is its only capability), so a
-- PUT to a slot issued in the last 5 minutes that lacks the header gets the slot's token added.

local server = require "net.http.server";

local share = module:depends("http_file_share");
local uploads = module:open_store("uploads", "archive");
local http_host = module:get_option_string("http_host", module.host);
local base_path = (module:get_option("http_paths", {}).file_share or "/file_share"):gsub("/$", "");
local event_name = "PUT " .. http_host .. base_path .. "/*";

local function add_authorization(event)
	local request = event.request;
	if request.headers.authorization then return; end
	local slot = request.path:sub(#base_path + 2):match("^[^/]+");
	local item, when, uploader = uploads:get(nil, slot);
	if not item or os.time() - when > 300 then return; end
	request.headers.authorization = "Bearer " .. share.get_authz(slot, uploader,
		item.attr.filename, tonumber(item.attr.size), item.attr["content-type"] or "application/octet-stream");
end

server.add_handler(event_name, add_authorization, 10);

function module.unload()
	server.remove_handler(event_name, add_authorization);
end
