-- Stand-in for the custom part of Lanrevex's XMPP server (prosody module): block status.
-- NS-priv = {lanrevex_namespace_base}/privacy:0
-- * <iq type='get' to='peer@domain'><query xmlns=NS-priv/></iq> is answered on the peer's behalf from
--   the peer's XEP-0191 blocklist: <query xmlns=NS-priv><block_status value='true|false'/></query>
--   (true: the peer has blocked the asker).
-- * Whenever a user's blocklist gains or loses a local user, that user gets
--   <message type='chat' from='blocker@domain'><blocked|unblocked xmlns=NS-priv/></message>.
-- * In real life blocking goes through the maker's REST backend, which writes the XMPP blocklist;
--   the backend stand-in does that with POST /stub/blocklist {"user", "peer", "blocked": true|false}.

local st = require "util.stanza";
local json = require "util.json";
local jid_split = require "util.jid".split;
local jid_bare = require "util.jid".bare;
local nodeprep = require "util.encodings".stringprep.nodeprep;
local new_id = require "util.id".short;

local host = module.host;
local ns_base = module:get_option_string("lanrevex_namespace_base", "http://lanrevex.com");
local NS_PRIV = ns_base .. "/privacy:0";
local NS_BLOCKING = "urn:xmpp:blocking";

local blocklists = module:open_store("blocklist");
local sessions = prosody.hosts[host].sessions;

local function bare(username)
	return username .. "@" .. host;
end

local function has_blocked(username, asker_jid)
	local list = blocklists:get(username);
	return list ~= nil and (list[asker_jid] or list[host]) and true or false;
end

local function answer_block_status(origin, stanza)
	local peer, peer_host = jid_split(stanza.attr.to);
	local asker = jid_bare(stanza.attr.from) or bare(origin.username);
	if peer_host ~= host or not peer then
		-- with the query, so that the app's block-status parser reads the error (RFC 6120 8.3.1)
		origin.send(st.error_reply(stanza, "cancel", "item-not-found"):reset():add_child(st.clone(stanza.tags[1])));
		return true;
	end
	origin.send(st.reply(stanza):tag("query", { xmlns = NS_PRIV })
		:tag("block_status", { value = has_blocked(peer, asker) and "true" or "false" }));
	return true;
end

local function is_block_status_query(stanza)
	local q = stanza.tags[1];
	return stanza.attr.type == "get" and q and q.name == "query" and q.attr.xmlns == NS_PRIV;
end

-- Answered before routing, so that mod_blocklist does not bounce the question once the peer has
-- blocked the asker.
local function on_outgoing_iq(event)
	if is_block_status_query(event.stanza) then
		return answer_block_status(event.origin, event.stanza);
	end
end

module:hook("pre-iq/bare", on_outgoing_iq, 200);
module:hook("pre-iq/full", on_outgoing_iq, 200);

-- Local users on a blocklist (domain entries and the metadata key left out).
local function blocked_users(username)
	local users = {};
	for jid in pairs(blocklists:get(username) or {}) do
		if type(jid) == "string" then
			local node, jhost, res = jid_split(jid);
			if node and jhost == host and not res then users[node] = true; end
		end
	end
	return users;
end

local function notify(from_user, to_user, name)
	module:send(st.message({ type = "chat", from = bare(from_user), to = bare(to_user), id = new_id() })
		:tag(name, { xmlns = NS_PRIV }));
end

-- Runs before mod_blocklist's handler; the difference is taken once that handler has stored the list.
local function on_blocklist_edit(event)
	local username = event.origin.username;
	local before = blocked_users(username);
	module:add_timer(0, function ()
		local after = blocked_users(username);
		for user in pairs(after) do
			if not before[user] then notify(username, user, "blocked"); end
		end
		for user in pairs(before) do
			if not after[user] then notify(username, user, "unblocked"); end
		end
	end);
end

module:hook("iq-set/self/" .. NS_BLOCKING .. ":block", on_blocklist_edit, 1);
module:hook("iq-set/self/" .. NS_BLOCKING .. ":unblock", on_blocklist_edit, 1);

-- POST /stub/blocklist: the same XEP-0191 command the user's client would send, run for the user.
local function edit_for_user(event)
	local response = event.response;
	response.headers.content_type = "application/json";
	local data = json.decode(event.request.body or "");
	local user = type(data) == "table" and type(data.user) == "string" and nodeprep((jid_split(data.user) or data.user));
	local peer = type(data) == "table" and type(data.peer) == "string" and jid_bare(data.peer);
	if not user or not peer then
		response.status_code = 400;
		return json.encode({ error = "user and peer are required" });
	end
	if not peer:find("@", 1, true) then peer = bare(peer); end
	local action = (data.blocked == false) and "unblock" or "block";
	local iq = st.iq({ type = "set", id = new_id(), from = bare(user) })
		:tag(action, { xmlns = NS_BLOCKING }):tag("item", { jid = peer }):up():up();
	local reply;
	local fake_session = {
		type = "c2s", username = user, host = host, full_jid = bare(user) .. "/stub",
		send = function (s) reply = s; return true; end,
		log = module._log,
	};
	local added = not sessions[user];
	if added then sessions[user] = { sessions = {} }; end
	module:fire_event("iq-set/self/" .. NS_BLOCKING .. ":" .. action, { origin = fake_session, stanza = iq });
	if added then sessions[user] = nil; end
	local ok = reply ~= nil and reply.attr.type == "result";
	response.status_code = ok and 200 or 500;
	return json.encode({ user = bare(user), peer = peer, blocked = action == "block", ok = ok });
end

module:depends("http");
module:provides("http", {
	name = "lanrevex_privacy";
	default_path = "/stub";
	route = {
		["POST /blocklist"] = edit_for_user;
	};
});
