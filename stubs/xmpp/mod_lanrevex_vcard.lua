-- Stand-in for the custom part of Lanrevex's XMPP server (prosody module): profile vCards.
-- In real life the maker's backend writes each user's vcard-temp (FN, ROLE, URL = picture, COUNTRY,
-- STATUS) and announces profile changes over PEP; the app only reads them. Here the backend
-- stand-in (or a test) calls
--   POST /stub/vcard {"user": "<user id or JID>", "FN": "...", "ROLE": "...", "URL": "...", ...}
-- Every other key becomes a text field of the stored vCard (served by prosody's mod_vcard), and each
-- roster contact gets a PEP event from the user's bare JID, which makes the app fetch the vCard again.

local st = require "util.stanza";
local json = require "util.json";
local jid_split = require "util.jid".split;
local nodeprep = require "util.encodings".stringprep.nodeprep;
local new_id = require "util.id".short;
local rostermanager = require "core.rostermanager";

local host = module.host;
local vcards = module:open_store("vcard");

local function set_vcard(event)
	local response = event.response;
	response.headers.content_type = "application/json";
	local data = json.decode(event.request.body or "");
	local user = type(data) == "table" and type(data.user) == "string"
		and nodeprep(jid_split(data.user) or data.user);
	if not user then
		response.status_code = 400;
		return json.encode({ error = "user is required" });
	end
	local names = {};
	for name, value in pairs(data) do
		if name ~= "user" and (type(value) == "string" or type(value) == "number") then
			names[#names+1] = name;
		end
	end
	table.sort(names);
	local vcard = st.stanza("vCard", { xmlns = "vcard-temp" });
	for _, name in ipairs(names) do
		vcard:text_tag(name, tostring(data[name]));
	end
	vcards:set(user, st.preserialize(vcard));

	local from = user .. "@" .. host;
	for contact in pairs(rostermanager.load_roster(user, host)) do
		if type(contact) == "string" then
			module:send(st.message({ type = "headline", from = from, to = contact, id = new_id() })
				:tag("event", { xmlns = "http://jabber.org/protocol/pubsub#event" })
					:tag("items", { node = "urn:xmpp:vcard4" })
						:tag("item", { id = "current" }));
		end
	end
	response.status_code = 200;
	return json.encode({ user = from, fields = names });
end

module:depends("http");
module:provides("http", {
	name = "lanrevex_vcard";
	default_path = "/stub";
	route = {
		["POST /vcard"] = set_vcard;
	};
});
